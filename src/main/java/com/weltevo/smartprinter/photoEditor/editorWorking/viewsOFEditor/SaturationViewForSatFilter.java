/*
 * Stores saturation as the input divided by 100 and pushes it down the pipeline. The pipeline
 * waits for a 10 ms pause, drops a value equal to the previous one and lets only the newest
 * ViewUpdater(24, this) result through. Errors reach an empty consumer, so they end the stream
 * silently.
 */
package com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import handlers.ViewUpdater;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.internal.functions.Functions;

import handlers.Payload;


import io.reactivex.schedulers.Schedulers;

import io.reactivex.subjects.PublishSubject;

/**
 * Image view whose saturation values go into saturationSubject. The constructor routes them
 * through the computation scheduler, maps them with ViewUpdater and delivers them on the main
 * thread.
 */
public class SaturationViewForSatFilter extends AppCompatImageView{
    public final PublishSubject saturationSubject = PublishSubject.create(); // 发射源
    public float saturation;
    public static final int DEFAULT_SATURATION = 0;


    public SaturationViewForSatFilter(Context context, AttributeSet attrs) throws Exception {
        super(context,attrs);

        ObjectHelper.requireNonNull(TimeUnit.MILLISECONDS, "unit is null");
        ObjectHelper.requireNonNull(Schedulers.computation(), "scheduler is null");
        // For example, 40, 45 and 50 arriving within 10 ms of each other leave only 50 to
        // continue.
        Observable timedEmitterObservable = this.saturationSubject.debounce(
            10, TimeUnit.MILLISECONDS, Schedulers.computation());
        // switchMap cancels the mapping of a value once a newer value comes in.
        Observable mappedObservable = timedEmitterObservable.distinctUntilChanged().switchMap(new ViewUpdater(24, this));
        ObjectHelper.requireNonNull(AndroidSchedulers.mainThread(), "scheduler is null");
        // Results reach Payload on the main thread.
        mappedObservable.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Payload(this), Functions.emptyConsumer());


    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }

    public void setMy_saturation_varible(float s){
        // Float division with no clamping: 50 gives 0.5, and 150 gives 1.5.
        saturation = s/100;
        saturationSubject.onNext(saturation); // 向发射源发送新的 saturation 值
    }

    public float getMy_saturation_varible(){
        // Returns the divided value, not the number passed to the setter.
        return saturation;
    }


}
