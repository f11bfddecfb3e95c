// Stand-in for Google Mobile Ads: its inner package g.g.b.a.e.a, as the classes nested here. The loader
// po2 hands a blank native ad, m5, to the handler; m5's a is the ad to destroy.
package g.g.b.a;

import android.content.Context;
import android.os.RemoteException;
import g.g.b.a.a.u.k_2;

public interface e {
  interface a {
    class rn2 {}

    class jb {}

    class eo2 {
      public static final eo2 j = new eo2();
      public final rn2 b = new rn2();
    }

    class ao2 {
      public ao2(rn2 clientApi, Context context, String adUnitId, jb adapterCreator) {}

      public Object b(Context context, boolean unused) { return new po2(); }
    }

    class po2 {
      private v5 handler;

      public void X7(v5 handler) throws RemoteException { this.handler = handler; }

      public void v2(y2 options) throws RemoteException {}

      public void z7(ym2 listener) throws RemoteException {}

      public po2 f2() throws RemoteException { return this; }

      /**
       * Delivers a blank ad at once, on the calling thread, with no network request.
       */
      public void V1(oq2 request) throws RemoteException { handler.a.a(new m5()); }
    }

    class m5 extends k_2 {
      public final m5 a = this;
      public boolean destroyed;

      /**
       * Only records the call, for tests to read.
       */
      public void destroy() throws RemoteException { destroyed = true; }
    }

    class en2 {
      public static oq2 a(Context context, oq2 request) { return request; }
    }

    class oq2 {
      public oq2(rq2 request) {}
    }

    class rq2 {
      public final java.util.Set<String> d = new java.util.HashSet<>();
    }

    class v5 {
      public final k_2.a a;

      public v5(k_2.a a) { this.a = a; }
    }

    class y2 {
      public y2(g.g.b.a.a.u.d options) {}
    }

    class ym2 {
      public ym2(g.g.b.a.a.c listener) {}
    }
  }
}
