/*
 * Holds one owner, cube and measure triple for a measure folder, plus an integer state;
 * MeasureFolderSQLGenerator adds an item on edit only when its state is 3.
 */
package oracle.sysman.emo.adm.olap.measfldr;

import oracle.sysman.emo.adm.olap.util;

public class MeasureFolderItem
{
  private int iState = 0;
  private String sOwner = "";
  private String sCubeName = "";
  private String sMeasureName = "";


  public MeasureFolderItem()
  {
  }


  public MeasureFolderItem(String Owner, String CubeName, String MeasureName)
  {
    setOwner(Owner);
    setCubeName(CubeName);
    setMeasureName(MeasureName);
  }


  public void setState(int State)
  {
    iState = State;
  }


  public int getState()
  {
    return iState;
  }


  /**
   * Stores the value as returned by util.stringToString rather than as passed; the other two
   * string setters do the same.
   */
  public void setOwner(String Owner)
  {
    sOwner = util.stringToString(Owner);
  }


  public String getOwner()
  {
    return sOwner;
  }


  public void setCubeName(String CubeName)
  {
    sCubeName = util.stringToString(CubeName);
  }


  public String getCubeName()
  {
    return sCubeName;
  }


  public void setMeasureName(String MeasureName)
  {
    sMeasureName = util.stringToString(MeasureName);
  }


  public String getMeasureName()
  {
    return sMeasureName;
  }

}
