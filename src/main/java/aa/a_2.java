/*
 * Adapts Koin's logger to Android: the int constructor logs at DEBUG and sends each message to
 * Android's log according to its level, while the no-argument constructor sets level NONE and only
 * null-checks messages.
 */
package aa;

import android.util.Log;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

import y4.h0_2;

public final class a_2 extends Logger {

   // 0 writes to Android's log, any other value drops the message
   public final int kind;

   /**
    * The flags argument is ignored; this constructor always picks kind 0.
    */
   public a_2(int flags) {
      super(Level.DEBUG);
      this.kind = 0;
   }

   public a_2() {
      super(Level.NONE);
      this.kind = 1;
   }

   @Override
   public final void display(Level level, String msg) {
      switch (this.kind) {
         case 0:
            h0_2.l(msg, "msg");
            // Ordinals 0 to 3 pick debug, info, warn and error, and any higher ordinal also logs
            // as error.
            switch (level.ordinal()) {
               case 0:
                  Log.d("[Koin]", msg);
                  break;
               case 1:
                  Log.i("[Koin]", msg);
                  break;
               case 2:
                  Log.w("[Koin]", msg);
                  break;
               case 3:
                  Log.e("[Koin]", msg);
                  break;
               default:
                  Log.e("[Koin]", msg);
            }
            break;
         default:
            h0_2.l(msg, "msg");
      }

   }
}
