/*
 * Acts as a network response listener and as two debugger UI callbacks, and reads its four
 * constructor values as different types in each callback. The caller must pass the values in the
 * order the chosen callback expects. onActivityCreated and onClick hand them to static debugger
 * helpers. onResponse treats them as a worker, an event array, a boolean holder and a command
 * object. It parses the reply as a status code, clears stored events on success, trims worker.b to
 * its body text, and ends by calling worker.c() on both the success and the failure path.
 */
package unnamed

import android.app.Activity
import android.content.Context

import com.android.volley.Response
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.calldorado.ui.aftercall.reengagement.database.dao.Bo
import com.calldorado.util.UpgradeUtil
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker

import kotlin.jvm.internal.Ref

import org.json.JSONArray
import org.json.JSONObject

/** Shared listener; each callback reads the captured values in its own way. */
class CommunicationResponseHandler(val first : Any?, val second : Any?, val third : Any?, val fourth : Any?) :
    Response.Listener<String>, com.applovin.impl.mediation.debugger.ui.d.d.a_2, com.applovin.impl.sdk.utils.b.a_2 {

    override fun onActivityCreated(activity : Activity) {
        // Here the fourth value is the SDK instance, whereas onClick takes the SDK from the second
        // value.
        val sdk = fourth as com.applovin.impl.sdk.n
        val detailActivity = activity as MaxDebuggerAdUnitDetailActivity
        com.applovin.impl.mediation.debugger.ui.a.a_2.c(first as com.applovin.impl.mediation.debugger.ui.d.c,
            second as com.applovin.impl.mediation.debugger.b.a.a_2, third as com.applovin.impl.mediation.debugger.b.a.b, sdk,
            detailActivity)
    }

    override fun onClick(clicked : com.applovin.impl.mediation.debugger.ui.d.a_2,
        cell : com.applovin.impl.mediation.debugger.ui.d.c) {
        val network = third as com.applovin.impl.mediation.debugger.b.a.a_2
        val adUnit = fourth as com.applovin.impl.mediation.debugger.b.a.b
        com.applovin.impl.mediation.debugger.ui.a.a_2.a(first as com.applovin.impl.mediation.debugger.ui.a.a_2,
            second as com.applovin.impl.sdk.n, network, adUnit, clicked, cell)
    }

    override fun onResponse(response : String?) {
        val events = second as JSONArray
        val worker = first as CalldoradoCommunicationWorker
        val context : Context = worker.a
        val continueFlag = third as Ref.BooleanRef
        val command = fourth as JSONObject
        try {
            DebugLog.e("CalldoradoCommunication", "Volley Response")
            DebugLog.e("CalldoradoCommunication", response)
            // A reply that is not a plain integer, including null, makes parseInt throw, and the
            // catch block then handles it like a non-200 code.
            if (Integer.parseInt(response) == 200) {
                AnalyticsEvents.record(context, "INVESTIGATION_KEY_NETWORK_COMM_END")
                if (events.length() > 0) {
                    // Stored events are cleared only when this batch had any, so an empty array
                    // skips the database call.
                    val removedBos : Int = Bo.b(worker.applicationContext).d()
                    DebugLog.e(CalldoradoCommunicationWorker::class.java.name, "Events removed:$removedBos")
                }
                DebugLog.e("CalldoradoCommunication", "continueProc=" + continueFlag.element)
                if (worker.b != null && worker.b!!.length != 0) {
                    // Keep only the text between the body tags.
                    val startTagIndex : Int = worker.b!!.indexOf("<body>") + 6
                    // Searching from the start index finds the closing tag after the body opens.
                    // If that tag is missing, the index is -1 and substring throws, which lands in
                    // the catch block.
                    val lastTagIndex : Int = worker.b!!.indexOf("</body>", startTagIndex)
                    val body : String = worker.b!!.substring(startTagIndex, lastTagIndex)
                    worker.b = body
                    worker.c = false
                    UpgradeUtil.g(command, context)
                }
            } else {
                DebugLog.e("CalldoradoCommunication", "ERROR http response code: " + response)
                worker.c = true
            }
            worker.c()
        } catch (e : Exception) {
            DebugLog.e("CalldoradoCommunication", e.message)
            worker.c = true
            worker.c()
        }
    }
}
