package com.cyleto.mega;

/**
 * Data-binding variable ids, matching the names in DataBinderMapperImpl.convertBrIdToString.
 */
public class BR {
    public static final int _all = 0;

    public static final int menubtn = 1;
}
