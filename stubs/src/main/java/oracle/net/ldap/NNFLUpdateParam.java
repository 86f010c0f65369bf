/* Stand-in for the directory naming library's update parameter: an attribute with its text or
 * binary values. */
package oracle.net.ldap;

public class NNFLUpdateParam
{
  final String type;
  final String[] values;
  final byte[] binary;

  public NNFLUpdateParam(String type, String[] values)
  {
    this.type = type;
    this.values = values;
    this.binary = null;
  }

  public NNFLUpdateParam(String type, byte[] value)
  {
    this.type = type;
    this.values = null;
    this.binary = value;
  }
}
