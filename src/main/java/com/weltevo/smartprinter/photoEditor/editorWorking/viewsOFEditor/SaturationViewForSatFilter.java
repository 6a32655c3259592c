package com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.ActionHandler;

import reactive.Observable;

import platform.SchedulerFactory;

import java.util.concurrent.TimeUnit;

import helpers.ObjectHelper;

import observers.CallbackObserver;

import handlers.Payload;

import operators.MappedSource;
import operators.PendingRunnable;
import operators.TimedSource;

import schedulers.Schedulers;

import subjects.ValueSubject;

/**
 * Image view whose saturation values go into saturationSubject. The constructor routes them
 * through the computation scheduler, maps them with ActionHandler and delivers them on the main
 * thread.
 */
public class SaturationViewForSatFilter extends AppCompatImageView{
    public final ValueSubject saturationSubject = new ValueSubject(); // 发射源
    public float saturation;
    public static final int DEFAULT_SATURATION = 0;


    public SaturationViewForSatFilter(Context context, AttributeSet attrs) throws Exception {
        super(context,attrs);

        ObjectHelper.requireNonNull(TimeUnit.MILLISECONDS, "unit is null");
        ObjectHelper.requireNonNull(Schedulers.COMPUTATION, "scheduler is null");
        TimedSource timedEmitterObservable = new TimedSource(
            this.saturationSubject, TimeUnit.MILLISECONDS, Schedulers.COMPUTATION);
        Observable mappedObservable = new MappedSource(timedEmitterObservable).map(new ActionHandler(24, this));
        ObjectHelper.requireNonNull(Schedulers.MAIN_THREAD, "scheduler is null");
        new PendingRunnable(mappedObservable, Schedulers.MAIN_THREAD)
            .subscribeOn(SchedulerFactory.io())
            .subscribe(new CallbackObserver(new Payload(this), ObjectHelper.EMPTY_ERROR_CONSUMER));


    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }

    public void setMy_saturation_varible(float s){
        // Input is divided by 100, so 50 becomes 0.5. The getter returns this fraction, not the
        // input, and the field is set before the value is emitted.
        saturation = s/100;
        saturationSubject.setValue(saturation); // 向发射源发送新的 saturation 值
    }

    public float getMy_saturation_varible(){
        return saturation;
    }


}
