/*
 * Base activity that gives subclasses a HistoryDao and wraps its Rx operations. Each query or
 * write runs on the io scheduler, reports back on the main thread and is tracked in one shared
 * CompositeDisposable. onCreate must run before any helper is used, because it is where dao is
 * assigned. onStop clears the composite, which drops every subscription still in flight but leaves
 * the composite usable for later adds.
 */
package com.weldalia.basketball.activity.mine;

import android.os.Bundle;
import android.util.Log;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.cbadb.AppDatabase;
import com.weldalia.basketball.cbadb.dao.HistoryDao;

import functions.RxAction;
import functions.RxConsumer;
import functions.RxFunction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.schedulers.Schedulers;

import model.HistoryEntity;

public abstract class HistoryDaoActivity extends BaseFragmentActivity {
    protected static final String TAG = HistoryActivity.class.getSimpleName();
    protected HistoryDao dao;
    /**
     * Shared with subclasses, and HistoryActivity adds its page loads here, so the single clear in
     * onStop cancels all outstanding work.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    private static void logLoadError(Throwable e) throws Exception {
        Log.e(TAG, "Unable to get username", e);
    }

    private static void logUpdateError(Throwable e) throws Exception {
        Log.e(TAG, "Unable to update username", e);
    }

    private static void logDelete() throws Exception {
        Log.e(TAG, "delete");
    }

    private static void logDeleteError(Throwable e) throws Exception {
        Log.e(TAG, "Unable to get username", e);
    }

    protected void deleteOldest(int maxAllowed) {
        // maxAllowed is passed straight to trimHistory, and both success and failure are only
        // logged.
        disposables.add(dao.trimHistory(maxAllowed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> logDelete(),
                        e -> {
                            logDeleteError(e);
                        }
                ));
    }

    /**
     * callback runs on the main thread only after a successful clear. On error it is skipped and
     * the failure is logged.
     */
    protected void runClear(RxAction callback) {
        disposables.add(dao.clearHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, e -> {
                    logDeleteError(e);
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dao = AppDatabase.getInstance(this).historyDao();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (disposables != null) {
            // Uses clear() rather than dispose() so the same composite still accepts new
            // subscriptions when the activity starts again.
            disposables.clear();
        }
    }

    protected void deleteExcess() {
        disposables.add(dao.count().subscribeOn(Schedulers.io())
                .flatMapCompletable(new RxFunction<Integer, CompletableSource>() {
                    @Override
                    public CompletableSource apply(Integer baseCount) throws Exception {
                        // Trimming starts only above 100 rows and asks for the count minus 80. A
                        // count of 130 calls trimHistory(50), while a count of 100 or fewer
                        // completes without touching the table.
                        if (baseCount > 100) {
                            Log.e(TAG, "delete = " + (baseCount - 80));
                            return dao.trimHistory(baseCount - 80);
                        }
                        return Completable.complete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> logComplete(), e -> {
                    logLoadError(e);
                }));
    }

    private static void logComplete() throws Exception {
        Log.e(TAG, "complete = ");
    }

    protected void loadCount(RxConsumer<Integer> callback) {
        // callback receives the row count on the main thread. On error it is not called and the
        // failure is logged.
        disposables.add(dao.count().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, e -> {
                    logLoadError(e);
                }));
    }

    private static void onEmptyComplete() throws Exception {

    }

    protected void saveHistory(HistoryEntity entity) {
        // Fire-and-forget insert: completion does nothing and a failure is only logged.
        disposables.add(dao.insert(entity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> onEmptyComplete(),
                        e -> logUpdateError(e)));
    }
}
