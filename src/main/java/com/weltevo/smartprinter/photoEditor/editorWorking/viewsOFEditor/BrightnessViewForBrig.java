/*
 * Sends brightness values typed in through setBright_hjas down an RxJava pipeline that the
 * constructor builds. The pipeline debounces on the computation scheduler, drops repeats,
 * switch-maps each value through ViewUpdater(21, this) and hands the results to Payload on the
 * main thread. The setter stores the raw value before emitting it, so getBright_hjas returns the
 * latest input even while the pipeline is still waiting.
 */
package com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import handlers.Payload;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.internal.functions.Functions;

import handlers.ViewUpdater;


import io.reactivex.schedulers.Schedulers;

import io.reactivex.subjects.PublishSubject;

public class BrightnessViewForBrig extends AppCompatImageView{
    public static final int DEFAULT_BRIGHTNESS = 0;
    public final PublishSubject brightnessSubject = PublishSubject.create(); // 发射源
    public float brightness;


    public BrightnessViewForBrig(Context context, AttributeSet attrs) throws Exception {
        super(context,attrs);

        ObjectHelper.requireNonNull(TimeUnit.MILLISECONDS, "unit is null");
        ObjectHelper.requireNonNull(Schedulers.computation(), "scheduler is null");
        // Only a value followed by 10 ms without another emission passes on. For example, 10, 20
        // and 30 set within a few milliseconds of each other yield just 30.
        Observable timedEmitterObservable = this.brightnessSubject.debounce(
            10, TimeUnit.MILLISECONDS, Schedulers.computation());
        // distinctUntilChanged drops a value equal to the one just before it. switchMap drops the
        // inner result of an earlier value once a newer value arrives.
        Observable mappedObservable = timedEmitterObservable.distinctUntilChanged().switchMap(new ViewUpdater(21, this));
        ObjectHelper.requireNonNull(AndroidSchedulers.mainThread(), "scheduler is null");
        // Errors go to an empty consumer, so they are swallowed, and the subscription ends after
        // the first one.
        mappedObservable.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Payload(this), Functions.emptyConsumer());

    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }

    public void setBright_hjas(float value){
        brightness = value;
        // Brightness is emitted unscaled, unlike saturation, which is divided by 100.
        brightnessSubject.onNext(brightness); // 向发射源发送新的 brightness 值
    }

    public float getBright_hjas(){
        return brightness;
    }

}
