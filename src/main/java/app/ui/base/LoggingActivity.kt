/*
 * Logs each main lifecycle step of every subclass, using the subclass's simple class name as the
 * tag. Each override sets the tag right before its log line and calls super afterwards. onCreate
 * first runs preCreate, an open hook that subclasses may override to do work before
 * super.onCreate.
 */
package app.ui.base

import android.content.Intent
import android.os.Bundle
import logging.AppLog

/**
 * Base activity that logs basic lifecycle calls.
 */
abstract class LoggingActivity : InjectableActivity() {

    open fun preCreate() {
        AppLog.tag(javaClass.simpleName)
        AppLog.log("onPreCreate()")
    }

    /**
     * Because preCreate runs first, its log line comes before the onCreate one.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        preCreate()
        AppLog.tag(javaClass.simpleName)
        AppLog.log("onCreate()")
        super.onCreate(savedInstanceState)
    }

    public override fun onDestroy() {
        AppLog.tag(javaClass.simpleName)
        AppLog.log("onDestroy()")
        super.onDestroy()
    }

    public override fun onNewIntent(intent: Intent) {
        AppLog.tag(javaClass.simpleName)
        AppLog.log("onNewIntent()")
        super.onNewIntent(intent)
    }

    public override fun onResume() {
        AppLog.tag(javaClass.simpleName)
        AppLog.log("onResume()")
        super.onResume()
    }

    public override fun onStart() {
        AppLog.tag(javaClass.simpleName)
        AppLog.log("onStart()")
        super.onStart()
    }

    public override fun onStop() {
        AppLog.tag(javaClass.simpleName)
        AppLog.log("onStop()")
        super.onStop()
    }
}
