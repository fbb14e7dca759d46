/*
 * A Runnable that carries an ad view object of type b and a kind code, and on run calls one of six
 * static methods on b with that object. Kinds 0 to 4 each pick a fixed method, and every other
 * value falls through to n.
 */
package unnamed;

public final class AdViewRunnable2 implements Runnable
{
	public final com.applovin.impl.adview.b adView;
	public final int kind;

	public AdViewRunnable2(com.applovin.impl.adview.b adView, int kind) {
		this.kind = kind;
		this.adView = adView;
	}

	@Override
	public final void run() {
		switch (this.kind)
		{
			case 0:
				com.applovin.impl.adview.b.l(this.adView);
				return;
			case 1:
				com.applovin.impl.adview.b.o(this.adView);
				return;
			case 2:
				com.applovin.impl.adview.b.m(this.adView);
				return;
			case 3:
				com.applovin.impl.adview.b.r(this.adView);
				return;
			case 4:
				com.applovin.impl.adview.b.t(this.adView);
				return;
			// Any kind outside 0 to 4, negatives included, reaches this branch.
			default:
				com.applovin.impl.adview.b.n(this.adView);
				return;
		}
	}
}
