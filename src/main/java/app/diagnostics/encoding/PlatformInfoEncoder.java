/*
 * A Firebase ObjectEncoder that writes a PlatformInfo as four fields, in this order: platform,
 * version, buildVersion and jailbroken. It reads them from the PlatformInfoData behind the value.
 */
package app.diagnostics.encoding;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PlatformInfoEncoder implements ObjectEncoder {
   /**
    * The encoder holds no state, so a single instance is shared.
    */
   public static final PlatformInfoEncoder INSTANCE = new PlatformInfoEncoder();
   public static final FieldDescriptor platformKey = FieldDescriptor.of("platform");
   public static final FieldDescriptor versionKey = FieldDescriptor.of("version");
   public static final FieldDescriptor buildVersionKey = FieldDescriptor.of("buildVersion");
   public static final FieldDescriptor jailbrokenKey = FieldDescriptor.of("jailbroken");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // A value that is not a PlatformInfoData, or a context that is not an ObjectEncoderContext,
      // fails here with ClassCastException before any field is written.
      PlatformInfo info = (PlatformInfo)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      PlatformInfoData data = (PlatformInfoData)info;
      encoderContext.add(platformKey, data.platform);
      encoderContext.add(versionKey, data.version);
      encoderContext.add(buildVersionKey, data.buildVersion);
      encoderContext.add(jailbrokenKey, data.jailbroken);
   }
}
