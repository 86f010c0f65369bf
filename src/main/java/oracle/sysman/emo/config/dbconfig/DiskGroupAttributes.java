package oracle.sysman.emo.config.dbconfig;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

public class DiskGroupAttributes implements Cloneable
{
  // Key for disks that have no failure group assigned
  private static String DEF_FAIL_GROUP = "defFailGroupForDg";

  //Redundancy attribute constant
  public static final String REDUNDANCY_HIGH = "HIGH";
  public static final String REDUNDANCY_NORMAL = "NORMAL";
  public static final String REDUNDANCY_EXTERNAL = "EXTERNAL";

  private String dgName = null;
  private String size = null;
  private String redundancy = REDUNDANCY_NORMAL;//Default redundancy is set to NORMAL
  private String dbCompVersion = null;
  private String asmCompVersion = null;
  private boolean create = false;

  private ArrayList disks = new ArrayList();

  public DiskGroupAttributes()
  {
  }

  public String getDgName() {
    return dgName;
  }

  public void setDgName(String dgName) {
    this.dgName = dgName;
  }

  public String getSize() {
    return size;
  }

  public void setSize(String size) {
    this.size = size;
  }

  public String getRedundancy() {
    return redundancy;
  }

  public void setRedundancy(String redundancy) {
    this.redundancy = redundancy;
  }

  public String getDbCompVersion() {
    return dbCompVersion;
  }

  public void setDbCompVersion(String dbCompVersion) {
    this.dbCompVersion = dbCompVersion;
  }

  public String getAsmCompVersion() {
    return asmCompVersion;
  }

  public void setAsmCompVersion(String asmCompVersion) {
    this.asmCompVersion = asmCompVersion;
  }

  public ArrayList getDisks() {
    return disks;
  }

  public void setDisks(ArrayList disks) {
    this.disks = disks;
  }

  public boolean isCreate() {
    return create;
  }

  public void setCreate(boolean create) {
    this.create = create;
  }

  public Object clone()
  {
    DiskGroupAttributes obj = null;

    try
    {
      obj = (DiskGroupAttributes)super.clone();

      ArrayList disks = new ArrayList();

      obj.setDisks(disks);
      for (int i = 0; i < this.getDisks().size(); i++)
      {
        DiskAttributes diskAttrs = (DiskAttributes)this.getDisks().get(i);
        disks.add(diskAttrs.clone());
      }
    }
    catch (CloneNotSupportedException ce)
    {};

    return obj;
  }


  public String getCreateSqlScript()
  {
    StringBuffer buffer = new StringBuffer();
    //Create a mapping between the failure group and the disks.
    //Disks with a failure group assigned by the user are listed under it;
    //disks without one are listed under DEF_FAIL_GROUP(defFailGroupForDg)
    Hashtable failureGroupHash = new Hashtable();
    for (int i = 0; i < this.getDisks().size(); i++)
    {
      DiskAttributes attrs = (DiskAttributes)this.getDisks().get(i);
      //Checking if user has provided a failure group name
      //If not, then default the failure group name to defFailGroupForDg
      if (attrs.getFailGroup() == null ||
          attrs.getFailGroup().trim().equals(""))
      {
        ArrayList list = (ArrayList)failureGroupHash.get(DEF_FAIL_GROUP);
        if (list == null)
        {
          list = new ArrayList();
          failureGroupHash.put(DEF_FAIL_GROUP,list);
        }
        list.add(attrs);
      }
      else
      {
        ArrayList list = (ArrayList)failureGroupHash.get(attrs.getFailGroup());
        if (list == null)
        {
          list = new ArrayList();
          failureGroupHash.put(attrs.getFailGroup(),list);
        }
        list.add(attrs);
      }
    }

    buffer.append("create diskgroup " + this.getDgName() + " ");
    if (this.getRedundancy().equals(this.REDUNDANCY_EXTERNAL))
      buffer.append("EXTERNAL ");
    else if (this.getRedundancy().equals(this.REDUNDANCY_HIGH))
      buffer.append("HIGH ");
    else buffer.append("NORMAL ");
         buffer.append(" redundancy ");
    Enumeration keys = failureGroupHash.keys();
    while(keys.hasMoreElements())
    {
      DiskAttributes attrs = null;
      String failGroup = (String)keys.nextElement();
      //No failgroup clause for disks without a user-assigned failure group
      if(!failGroup.equals(DEF_FAIL_GROUP))
        buffer.append(" failgroup " + failGroup + " ");
      //Here we get all of the disks that have been assigned to
      //the current failure group in the loop
      buffer.append(" DISK ");
      ArrayList diskList = (ArrayList)failureGroupHash.get(failGroup);
      for(int i = 0; i < diskList.size(); i++)
      {
        attrs = (DiskAttributes)diskList.get(i);
        buffer.append("'" + attrs.getPath() + "' ");
        if (attrs.getAsmName() != null &&
            !attrs.getAsmName().trim().equals(""))
        {
          buffer.append(" name " + attrs.getAsmName()  + " ");
        }
        buffer.append(" size " + attrs.getSize() + "M ");
        if (attrs.isForce())
          buffer.append(" force ");
        if (i < diskList.size()-1)
        buffer.append(",");
      }
    }

    buffer.append(";");
    return buffer.toString();
  }
}
