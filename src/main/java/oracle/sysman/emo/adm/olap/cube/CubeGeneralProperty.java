/*
 * Holds the general properties of one cube: owner, name, display name, description, its FactTable
 * and a boolean status. Each string is passed through util.stringToString on the way in.
 */
package oracle.sysman.emo.adm.olap.cube;

import oracle.sysman.emo.adm.olap.FactTable;
import oracle.sysman.emo.adm.olap.util;

public class CubeGeneralProperty
{
   private String sCubeOwner = "";
   private String sCubeName  = "";
   private String sDisplayName  = "";
   private String sDescription = "";
   private FactTable ftFactTable = null;
   /**
    * False until setStatus is called.
    */
   private boolean bStatus = false;

   public CubeGeneralProperty( )
   {
      super();
   }
   
   public void setCubeOwner( String owner )
   {
      this.sCubeOwner = util.stringToString( owner );
   }
   public String getCubeOwner( )
   {
      return this.sCubeOwner;
   }
   
   public void setCubeName( String cubeName )
   {
      // Only the cube name is upper-cased, so "sales" becomes "SALES" while owner, display name
      // and description keep their case.
      this.sCubeName = util.stringToString( cubeName ).toUpperCase();
   }
   public String getCubeName( )
   {
      return sCubeName;
   }
   
   public void setDisplayName( String displayName )
   {
      this.sDisplayName = util.stringToString( displayName );
   }
   public String getDisplayName( )
   {
      return sDisplayName;
   }
   
   public void setDescription( String description )
   {
      this.sDescription = util.stringToString( description );
   }
   public String getDescription( )
   {
      return sDescription;
   }
   
   public void setFactTable( FactTable factTable )
   {
      this.ftFactTable = factTable;
   }
   public FactTable getFactTable( )
   {
      return this.ftFactTable;
   }
   
   public void setStatus( boolean status )
   {
      this.bStatus = status;
   }
   public boolean getStatus( )
   {
      return this.bStatus;
   }
   
}
