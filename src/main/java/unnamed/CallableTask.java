/*
 * A Callable with two modes chosen by which constructor is used. Type 0 passes a context, key and
 * data string to LottieCompositionFactory.b and returns its result. Type 1 uses the Processor's
 * WorkDatabase. It looks up a list for the work spec id through the tag DAO and appends it to the
 * caller's list. Then it returns the result of f().i for the same id. The fields are typed loosely
 * so both modes fit, and call casts them back by type.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkTagDao;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
	public final Object context;
	public final Serializable payload;
	public final String tag;
	public final int type;
	
	public CallableTask(Context ctx, String key, String data) {
		this.type = 0;
		this.context = ctx;
		this.tag = key;
		this.payload = data;
	}
	
	/**
	 * The caller keeps the tags list; call() adds to it, so the caller reads the filled list after
	 * the call finishes.
	 */
	public CallableTask(Processor processor, ArrayList tags, String workSpecId) {
		this.type = 1;
		this.context = processor;
		this.payload = tags;
		this.tag = workSpecId;
	}
	
	public final Object call() {
		switch (type) {
			case 0:
				return LottieCompositionFactory.b((Context) context, this.tag, (String) payload);
			default:
				WorkDatabase workDatabase = ((Processor) context).e;
				WorkTagDao dao = workDatabase.g();
				String tag = this.tag;
				ArrayList list = dao.a(tag);
				((ArrayList) payload).addAll(list);
				return workDatabase.f().i(tag);
		}
	}
}
