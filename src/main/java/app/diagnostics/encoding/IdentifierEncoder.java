/*
 * A Firebase ObjectEncoder that writes an IdentifierInfo as a single "identifier" field. The value
 * must be an IdentifierInfoData and the context an ObjectEncoderContext, or the casts throw
 * ClassCastException.
 */
package app.diagnostics.encoding;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class IdentifierEncoder implements ObjectEncoder {
   /**
    * The encoder is stateless, so one shared instance serves every encoding.
    */
   public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
   public static final FieldDescriptor identifierKey = FieldDescriptor.of("identifier");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      IdentifierInfo info = (IdentifierInfo)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      String identifier = ((IdentifierInfoData)info).identifier;
      encoderContext.add(identifierKey, identifier);
   }
}
