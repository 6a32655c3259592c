package com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.listeners.ScreenSize;

import reactive.Observable;

import platform.SchedulerFactory;

import java.util.concurrent.TimeUnit;

import helpers.ObjectHelper;

import observers.CallbackObserver;

import handlers.ViewUpdater;

import operators.MappedSource;
import operators.PendingRunnable;
import operators.TimedSource;

import schedulers.Schedulers;

import subjects.ValueSubject;

/**
 * Image view whose brightness values go into brightnessSubject. The constructor routes them
 * through the computation scheduler, maps them with ViewUpdater and delivers them on the main
 * thread.
 */
public class BrightnessViewForBrig extends AppCompatImageView{
    public static final int DEFAULT_BRIGHTNESS = 0;
    public final ValueSubject brightnessSubject = new ValueSubject(); // 发射源
    public float brightness;


    public BrightnessViewForBrig(Context context, AttributeSet attrs) throws Exception {
        super(context,attrs);

        ObjectHelper.requireNonNull(TimeUnit.MILLISECONDS, "unit is null");
        ObjectHelper.requireNonNull(Schedulers.COMPUTATION, "scheduler is null");
        TimedSource timedEmitterObservable = new TimedSource(
            this.brightnessSubject, TimeUnit.MILLISECONDS, Schedulers.COMPUTATION);
        Observable mappedObservable = new MappedSource(timedEmitterObservable).map(new ViewUpdater(21, this));
        ObjectHelper.requireNonNull(Schedulers.MAIN_THREAD, "scheduler is null");
        new PendingRunnable(mappedObservable, Schedulers.MAIN_THREAD)
            .subscribeOn(SchedulerFactory.io())
            .subscribe(new CallbackObserver(new ScreenSize(this), ObjectHelper.EMPTY_ERROR_CONSUMER));

    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * The value is stored unscaled and assigned before it is emitted, so getBright_hjas returns it
     * even before the pipeline delivers it.
     */
    public void setBright_hjas(float value){
        brightness = value;
        brightnessSubject.setValue(brightness); // 向发射源发送新的 brightness 值
    }

    public float getBright_hjas(){
        return brightness;
    }

}
