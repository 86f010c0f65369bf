/* Stand-in for the directory utility library's LDIF reader: keeps the LDIF stream it is given. */
package oracle.ldap.util;

import java.io.InputStream;

public class LDIFReader
{
  private final InputStream in;

  public LDIFReader(InputStream in)
  {
    this.in = in;
  }
}
