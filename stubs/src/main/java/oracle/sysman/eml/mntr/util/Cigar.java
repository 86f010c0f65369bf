/* Stand-in for oracle.sysman.eml.mntr.util.Cigar: the images of a horizontal usage bar. */
package oracle.sysman.eml.mntr.util;

public class Cigar
{
  private Cigar()
  {
  }
}
