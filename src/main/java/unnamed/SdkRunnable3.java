/*
 * A Runnable that carries an n and a message. On run it calls n.b with both when kind is 0, and
 * n.f for any other kind.
 */
package unnamed;

public final class SdkRunnable3 implements Runnable
{
	public final com.applovin.impl.sdk.n sdk;
	public final int kind;
	public final String message;

	public SdkRunnable3(com.applovin.impl.sdk.n sdk, String message, int kind) {
		this.kind = kind;
		this.sdk = sdk;
		this.message = message;
	}

	@Override
	public final void run() {
		switch (this.kind)
		{
			case 0:
				com.applovin.impl.sdk.n.b(this.sdk, this.message);
				return;
			default:
				com.applovin.impl.sdk.n.f(this.sdk, this.message);
				return;
		}
	}
}
