package oracle.sysman.emo.adm.olap.cube;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.olap.CubeMsg;
import oracle.sysman.emo.adm.olap.util;

public class InvalidityCause
{
  // causes which result in invalid cubes
  public static final int CUBE_NO_DIMENSIONS = 1 ; // no dimensions for
  // the cube

  public static final int CUBE_NO_MEASURES = 2 ; // no measures for the
  // cube

  public static final int CUBE_INVALID_DIMENSION = 3 ;
  // dimension is invalid

  public static final int CUBE_INVALID_MEASURE_MAPPING = 4 ;
  // invalid measure to column mapping

  public static final int CUBE_INVALID_FACT_DIM_MAPPING = 5 ;
  // invalid fact to dimension mapping

  public static final int CUBE_NO_FACT = 6 ; // fact is not defined
  // for the cube

  public static final int CUBE_INVALID_FACT = 7 ; // fact is invalid

  // message keys, indexed by cause id
  private String[] aReasons =
    {
     "CUBE_UNKNOWN_CAUSE", "CUBE_NO_DIMENSIONS",
     "CUBE_NO_MEASURES", "CUBE_INVALID_DIMENSION",
     "CUBE_INVALID_MEASURE_MAPPING", "CUBE_INVALID_FACT_DIM_MAPPING",
     "CUBE_NO_FACT", "CUBE_INVALID_FACT"
    } ;

  private String sOwner ;

  private String sName ;

  /**
   * The cause ID indexes aReasons. The no-arg constructor's default of 0 maps to
   * "CUBE_UNKNOWN_CAUSE".
   */
  private int iIvalidityCauseID ;

  public InvalidityCause()
  {
    sOwner = "" ;
    sName = "" ;
    iIvalidityCauseID = 0 ;
  }

  public InvalidityCause( String Owner, String Name,
                          int IvalidityCauseID )
  {
    setOwner( Owner ) ;
    setName( Name ) ;
    setIvalidityCauseID( IvalidityCauseID ) ;
  }

  public void setOwner( String Owner )
  {
    sOwner = util.stringToString( Owner ) ;
  }

  public String getOwner()
  {
    return sOwner ;
  }

  public void setName( String Name )
  {
    sName = util.stringToString( Name ) ;
  }

  public String getName()
  {
    return sName ;
  }

  public void setIvalidityCauseID( int IvalidityCauseID )
  {
    iIvalidityCauseID = IvalidityCauseID ;
  }

  public int getIvalidityCauseID()
  {
    return iIvalidityCauseID ;
  }

  /**
   * Constants 1 to 7 must keep matching their aReasons positions, e.g. CUBE_NO_FACT = 6 reads
   * aReasons[6], "CUBE_NO_FACT". A new cause needs both a constant and an entry at that index.
   */
  public String getIvalidityCause( Locale locale )
  {
    // Negative IDs and IDs of 8 or more fall back to the unknown-cause key instead of throwing.
    String msgID =
      ( ( iIvalidityCauseID >= 0 ) &&
        ( iIvalidityCauseID < aReasons.length ) ) ?

        aReasons[iIvalidityCauseID] :

          "CUBE_UNKNOWN_CAUSE" ;

    ResourceBundle rb =
      ResourceBundle.getBundle( CubeMsg.class.getName(), locale ) ;

    // Throws MissingResourceException if the bundle has no entry for msgID.
    return rb.getString( msgID ) ;
  }

}
