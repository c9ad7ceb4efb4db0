/*
 * Checks lists of FM favourites for an entry whose point equals a given frequency and reports the
 * answer through the onFmUIUp callback passed to the constructor. Each method builds an RxJava
 * stream over a list, filters by exact float equality, sets a found flag in onNext and makes one
 * callback in onComplete. showProgressFav reads the app-wide favourite list, favoritePress removes
 * matches from the caller's list, and upFavoriteState only reports whether a match exists. With a
 * null callback the stream results are dropped in onComplete.
 */
package com.cyleto.mega.linkbluetooth.activity.presenter;

import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.IBasePresenter;
import com.cyleto.mega.linkbluetooth.modle.FmFavMode;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class FmPresenter extends IBasePresenter {
    /**
     * Receiver for all results; set once by the constructor and checked for null before each
     * onComplete callback.
     */
    private  onFmUIUp fmUIUp=null;
    public FmPresenter(onFmUIUp  fmUIUp) {
        this.fmUIUp=fmUIUp;
    }
    /**
     *  更新进度条显示
     */
    public void showProgressFav(float frq){
 // The filter runs on the calling thread; observeOn moves onNext and onComplete to the main
 // thread, where the UI callback is made.
 Observable.fromIterable(AppContent.getInstance().appData.getFmFavList())
              .filter(new Predicate<FmFavMode>() {
                  @Override
                  public boolean test(FmFavMode fmFavMode) throws Exception {
                      // Exact float comparison, so a frequency matches only a point stored as the
                      // same float value.
                      return fmFavMode.getPoint()==frq;
                  }
              }).observeOn(AndroidSchedulers.mainThread())
         .subscribe(new Observer<FmFavMode>() {
             // Per-subscription flag; each call creates a new Observer, so one call's result never
             // carries into the next.
             boolean found=false;
             @Override
             public void onSubscribe(Disposable d) {

             }

             @Override
             public void onNext(FmFavMode fmFavMode) {
                 found=true;
             }

             @Override
             public void onError(Throwable e) {

             }

             @Override
             public void onComplete() {
                 // Runs once after all favourites are checked, so progerssUpUi gets one call with
                 // found true if any point matched. Both branches pass the same arguments.
                 if (fmUIUp==null)return;
                 if (found)
                 fmUIUp.progerssUpUi(found,frq);
                 else
                     fmUIUp.progerssUpUi(found,frq);
                 //初始化值
                 found=false;

             }
         });
    }
    /**
     * 按下收藏
     */
    public void favoritePress(List <FmFavMode >list, String txt){
        // Removes every favourite whose point equals txt parsed as a float, then reports whether
        // anything was removed. It walks a copy, as it removes from the list. If txt does not
        // parse, the stream ends in onError and no callback is made.
        Observable.fromIterable(new ArrayList<>(list)).filter(new Predicate<FmFavMode>() {
            @Override
            public boolean test(FmFavMode fmFavMode) throws Exception {
                // txt is parsed once per element. With an empty list it is never parsed, so even a
                // bad string reaches onComplete and reports false.
                return fmFavMode.getPoint()==Float.parseFloat(String.valueOf(txt));
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FmFavMode>() {
                    boolean found=false;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FmFavMode fmFavMode) {
                        // Removes from the caller's list while the stream walks the copy, so the
                        // iteration is not disturbed.
                        list.remove(fmFavMode);
                        found=true;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Reports true if at least one favourite was removed, false otherwise.
                        if (fmUIUp==null)return;
                        if (found){
                            fmUIUp.favoritePressUp(found);
                        }else {
                            fmUIUp.favoritePressUp(found);
                        }
                        //初始化值
                        found=false;

                    }
                });


    }

    /**
     * 更新收藏状态
     */
    public void upFavoriteState(List <FmFavMode>list,String txt){
        // An empty list answers false at once and skips building the stream.
        if (list.size()<=0){
           fmUIUp.favoriteState(false);
            return;
        }
        // Walks the list itself rather than a copy, since nothing here changes it.
        Observable.fromIterable(list).filter(new Predicate<FmFavMode>() {
            @Override
            public boolean test(FmFavMode fmFavMode) throws Exception {
                // A txt that is not a number makes parseFloat throw inside the filter, ending in
                // the empty onError with no favoriteState call.
                return fmFavMode.getPoint()==Float.parseFloat(String.valueOf(txt));
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FmFavMode>() {
                    boolean found=false;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FmFavMode fmFavMode) {

                        found=true;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (fmUIUp==null)return;
                        if (found){
                          fmUIUp.favoriteState(found);
                        }else {
                            fmUIUp.favoriteState(found);
                        }
                        //初始化值
                        found=false;

                    }
                });
    }

    /**
     * Callbacks receive the outcome of FmPresenter's checks; isFavorite is true when a matching
     * favourite was found.
     */
    public   interface onFmUIUp{
        /**
         * Fm 频谱刻度选择
         * @param isFavorite
         */
        void progerssUpUi(boolean isFavorite,float point);
        /**
         * Fm收藏状态按下
         * @param isFavorite
         */
        void favoritePressUp(boolean isFavorite);
        /**
         * Fm更新收藏状态
         * @param isFavorite
         */
        void favoriteState(boolean isFavorite);
    }
}
