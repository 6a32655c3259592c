// Stand-in for a Firebase/Play services internal (obfuscated): declarations only, for the library kinds of app/ui/listeners/ResultDispatcher.java
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class JobInfoSchedulerService extends android.app.job.JobService {
    public static int x;
    public boolean onStartJob(android.app.job.JobParameters params) { return false; }
    public boolean onStopJob(android.app.job.JobParameters params) { return false; }
}
