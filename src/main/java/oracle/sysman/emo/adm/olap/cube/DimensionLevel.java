package oracle.sysman.emo.adm.olap.cube;

import oracle.sysman.emo.adm.olap.util;

/**
 * A dimension level with its level table and column names.
 */
public  class DimensionLevel
{
   /**
    * The fields start as "", so the getters return "" until a setter is called.
    */
   private String   sLevelName                    = "";
   private String   sLevelTableName               = "";
   private String   sColumnName                   = "";

  /**
    * Set the level name
    */
   public void setLevelName(String LevelName)
   {
      // Every setter stores its value through util.stringToString.
      sLevelName = util.stringToString(LevelName);
   }

   public String getLevelName()
   {
       return sLevelName;
   }

  /**
    * Set the level table name
    */
   public void setLevelTableName(String LevelTableName)
   {
      sLevelTableName = util.stringToString(LevelTableName);
   }

   public String getLevelTableName()
   {
       return sLevelTableName;
   }

  /**
    * Set the column name
    */
   public void setColumnName(String ColumnName)
   {
      sColumnName = util.stringToString(ColumnName);
   }

   public String getColumnName()
   {
       return sColumnName;
   }

}
