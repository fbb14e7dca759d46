/*
 * Lets one object be passed as either a Continuation or a SuccessContinuation on Play Services
 * tasks for a FirebaseRemoteConfig. The success form casts its result to Void and forwards it to
 * g, and the Continuation form forwards the whole task to b.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigContinuation implements Continuation, SuccessContinuation
{
	public final FirebaseRemoteConfig config;
	
	public RemoteConfigContinuation(FirebaseRemoteConfig config) {
		this.config = config;
	}
	
	public final Task then(Object data) {
		// Only null is a Void value, so the cast works when the earlier task produced null and
		// throws otherwise.
		return FirebaseRemoteConfig.g(this.config, (Void)data);
	}
	
	public final Object then(Task task) {
		return FirebaseRemoteConfig.b(this.config, task);
	}
}
