/*
 * Describes one use of a dimension by a cube, adding to DimensionLevel the owning dimension, its
 * alias, table, calculation hierarchy and constraint. It also holds a link to another dimension
 * use, an int state and three lists for join levels and hierarchies. Every string setter passes
 * its value through util.stringToString before storing it. The alias alone is also upper-cased,
 * and getDisplayName picks between alias and name.
 */
package oracle.sysman.emo.adm.olap.cube;

import java.util.ArrayList;

import oracle.sysman.emo.adm.olap.util;

public class CubeDimension extends DimensionLevel
{
   /**
    * Starts at 0. The class only stores the number the caller sets and gives it no meaning of its
    * own.
    */
   private int iState = 0;

   private String sCubeDimensionUseID         = "";
   private String sDependentOnDimUseID        = "";
   private String sDimensionOwner             = "";
   private String sDimensionName              = "";
   private String sDimensionAlias             = "";
   private String sDimensionTable             = "";
   private String sCalculationHierarchy       = "";
   private String sConstraintName             = "";
   private ArrayList alJoinLevel              = null;
   private ArrayList alDistinctJoinLevel      = null;
   private ArrayList alHierarchy              = null;

   public CubeDimension ( )
   {
      super();
   }
   
   public void setState( int State )
   {
      this.iState = State;
   }
   public int getState( )
   {
      return iState;
   }
   
   public void setCubeDimensionUseID( String CubeDimensionUseID )
   {
      this.sCubeDimensionUseID = util.stringToString( CubeDimensionUseID );
   }
   public String getCubeDimensionUseID( )
   {
      return this.sCubeDimensionUseID;
   }
   
   public void setDependentOnDimUseID( String DependentOnDimUseID ) 
   {
      this.sDependentOnDimUseID = util.stringToString( DependentOnDimUseID ); 
   }
   public String getDependentOnDimUseID( )
   {
      return this.sDependentOnDimUseID; 
   }
   
   public void setDimensionOwner( String owner )
   {
      this.sDimensionOwner = util.stringToString( owner );
   }
   public String getDimensionOwner( )
   {
      return this.sDimensionOwner;
   }
   
   public void setDimensionName( String DimensionName )
   {
      this.sDimensionName = util.stringToString( DimensionName );
   }
   public String getDimensionName( )
   {
      return this.sDimensionName ;
   }
   
   public void setDimensionAlias( String DimensionAlias ) 
   {
      // Upper-cased after conversion, so "sales" is stored and returned as "SALES". No other field
      // of this class is case-folded.
      this.sDimensionAlias = util.stringToString( DimensionAlias ).toUpperCase();
   }
   public String getDimensionAlias( )
   {
      return this.sDimensionAlias ;
   }
   
   public void setDimensionTable( String DimensionTable )
   {
      this.sDimensionTable = util.stringToString( DimensionTable );
   }
   public String getDimensionTable( )
   {
      return this.sDimensionTable ; 
   }
   
   public void setCalculationHierarchy( String CalculationHierarchy )
   {
      this.sCalculationHierarchy = util.stringToString( CalculationHierarchy );
   }
   public String getCalculationHierarchy( )
   {
      return this.sCalculationHierarchy ;
   }
   
   public void setConstraintName( String ConstraintName )
   {
      this.sConstraintName = util.stringToString( ConstraintName );
   }
   public String getConstraintName( )
   {
      return this.sConstraintName ;
   }

   public String getDisplayName( )
   {
      // Prefers the alias when it is non-empty and otherwise falls back to the dimension name.
      // With alias "" and name "TIME" the result is "TIME"; with alias "FISCAL" it is "FISCAL".
      // Only the alias is checked; the name is returned as stored.
      return ( this.sDimensionAlias != null && this.sDimensionAlias.length() > 0? this.sDimensionAlias : this.sDimensionName );
   }

   /**
    * Each list setter keeps the caller's list object itself, not a copy, so later changes to that
    * list show through the matching getter. All three lists are null until set.
    */
   public void setJoinLevel( ArrayList JoinLevel )
   {
      this.alJoinLevel = JoinLevel;
   }
   public ArrayList getJoinLevel( )
   {
      return alJoinLevel;
   }
   
   public void setDistinctJoinLevel( ArrayList DistinctJoinLevel )
   {
      this.alDistinctJoinLevel = DistinctJoinLevel;
   }
   public ArrayList getDistinctJoinLevel( )
   {
      return alDistinctJoinLevel;
   }
   
   public void setHierarchy( ArrayList Hierarchy )
   {
      this.alHierarchy = Hierarchy;
   }
   public ArrayList getHierarchy( )
   {
      return alHierarchy;
   }
    
}
