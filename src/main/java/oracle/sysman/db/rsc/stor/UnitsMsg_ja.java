/*
 * Supplies the Japanese labels for byte size units, keyed BYTES through TBYTES, to ResourceBundle
 * lookup.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Japanese size unit labels
 */
public class UnitsMsg_ja extends ListResourceBundle 
{ 
  static final Object[][] contents = 
  { 
      { "BYTES", "バイト" },
      { "KBYTES", "KB"},
      { "MBYTES", "MB"},
      { "GBYTES", "GB"},
      { "TBYTES", "TB"}
  }; 
 
  public Object[][] getContents() 
   { 
     return contents; 
   } 
}
