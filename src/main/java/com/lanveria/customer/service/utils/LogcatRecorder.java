package com.lanveria.customer.service.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class LogcatRecorder {
    public boolean timedFlush = false;
    private final String logDir =     Environment.getExternalStorageDirectory()+ "/GODSDK/logcat/";
    private String logFileName;
    private String[] logcatArgs = {"logcat", "-v", "time", "-f", "", "*:V"};
    private final String[] clearArgs = { "logcat", "-c" };
    private Process logcatProcess = null;
    private Timer flushTimer = null;
    private TimerTask flushTask = null;
    private boolean logging = false;
    private static int flushIntervalMinutes = 2;
    private Context context;
    private String packageName;
    private static LogcatRecorder instance = null;
    
    private LogcatRecorder() {
    }

    public static LogcatRecorder getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    private static synchronized void createInstance() {
        if (instance == null) {
            instance = new LogcatRecorder();
        }
    }
    
    // 在日志文件开头写入设备和应用信息
    private boolean writeHeader(){
        final File logcatFile = new File(logDir + logFileName);
        if(!logcatFile.exists()){
            System.out.println("doExtraWork do error,cause logcatFile is not exists.");
            return false;
        }
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(packageName,  0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        
        RandomAccessFile f;
        try {
            f = new RandomAccessFile(logcatFile, "rw");
            
            byte[] content = new byte[(int)logcatFile.length()];
            f.read(content);
            f.seek(0);
              
            StringBuilder builder = new StringBuilder();
            builder.append("=====================================================\r\n");
            builder.append("INFOMATION: \r\n\r\n");
            builder.append("PHONE MODEL: ");
            builder.append(Build.MODEL);
            builder.append("\r\n");
            builder.append("PHONE VERSION: ");
            builder.append(Build.VERSION.RELEASE);
            builder.append("\r\n");
            
            builder.append("APP PACKAGE: ");
            builder.append(packageName);
            builder.append("\r\n");
            
            builder.append("APP VERSION: ");
            builder.append(version);
            builder.append("\r\n");
            
            builder.append("=====================================================");
            builder.append("\r\n");
            builder.append("\r\n");
            
            f.writeBytes(builder.toString());
            f.seek(builder.toString().length());
            f.write(content);
            f.close();
        
            System.out.println("doExtraWork do success.");
            return true;

        } catch (Exception ex) {
            System.out.println("doExtraWork exception: "+ex.getMessage());
        }
        
        
        return false;
    }
    
    private static void onLogFinished(){
        return;
    }

    private void startFlushTimer(){
        synchronized (LogcatRecorder.class) {
            if (flushTimer != null) {
                flushTimer.cancel();
            }

            flushTimer = new Timer();
            flushTask = new StopLogTask(LogcatRecorder.this);
            flushTimer.schedule(flushTask, flushIntervalMinutes * 60 * 1000);
        }
    }

    private void stopFlushTimer(){
        synchronized (LogcatRecorder.class) {
            if (flushTimer != null) {
                flushTimer.cancel();
                flushTimer = null;
            }

            flushTask = null;
        }
    }

    private static String timestamp() {
        Format formatter = new SimpleDateFormat("yyyyMMddHHmm");
        return formatter.format(new Date());
    }

    public synchronized boolean startLogCat(Context context) {
        
        System.out.println("do startLogCat.");
        
        if(logcatProcess != null)
        {
            System.out.println("Debuger has launch.");
            return true;
        }
        
        try {
            File dir = new File(logDir);

            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (SecurityException se) {
            // Couldn't start logging ...
            return false;
        }
        
        this.context = context;
        this.packageName = this.context.getPackageName();
        this.logFileName = packageName + "_" + timestamp() + "_"+ UUID.randomUUID().toString();
        
        logcatArgs[4] = logDir + logFileName;
        try
        {
            // Clear previous data
            logcatProcess = Runtime.getRuntime().exec(clearArgs);
            logcatProcess.waitFor();

            // Start up the Logger
            logcatProcess = Runtime.getRuntime().exec(logcatArgs);
        }
        catch (Exception e)
        {
            logcatProcess = null;
            return false;
        }

        if (timedFlush) {
            startFlushTimer();
        }

        logging = true;
        return true;
    }

    public synchronized void stopLogCat() {
        logging = false;

        if (logcatProcess != null) {
            logcatProcess.destroy();
            logcatProcess = null;
        }

        stopFlushTimer();
        
        if(writeHeader()){
            onLogFinished();
        }
    }
}
