/* Stand-in for the security toolkit's general name (of a subject alternative name). */
package oracle.security.crypto.cert;

import oracle.security.crypto.util.Der;

public class GeneralName
{
  /** The kinds of name; the number is the context tag of the kind in GeneralName. */
  public enum Type
  {
    RFC822_NAME(1);

    final int tag;

    Type(int tag)
    {
      this.tag = tag;
    }
  }

  private final Type type;
  private final String value;

  public GeneralName(Type type, String value)
  {
    this.type = type;
    this.value = value;
  }

  /** The DER encoding (an IA5String under the kind's implicit context tag). */
  public byte[] encode()
  {
    return Der.tlv(0x80 | type.tag, value.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
  }

  public String toString()
  {
    return value;
  }
}
