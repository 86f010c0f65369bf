package oracle.sysman.emo.config.dbconfig;

/**
 * A disk of an ASM disk group to be created: its path, the name ASM gives it, its failure group,
 * its size in MB, its header status as ASM reports it (MEMBER of a disk group, CANDIDATE, FORMER,
 * ...) and whether it is added even if it belongs to another disk group (force).
 */
public class DiskAttributes implements Cloneable
{
  private String path = null;
  private String asmName = null;
  private String failGroup = null;
  private String size = null;
  private boolean force = false;
  private String header = "";

  public DiskAttributes()
  {
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public String getAsmName() {
    return asmName;
  }

  public void setAsmName(String asmName) {
    this.asmName = asmName;
  }

  public String getFailGroup() {
    return failGroup;
  }

  public void setFailGroup(String failGroup) {
    this.failGroup = failGroup;
  }

  public String getSize() {
    return size;
  }

  public void setSize(String size) {
    this.size = size;
  }

  public boolean isForce() {
    return force;
  }

  public void setForce(boolean force) {
    this.force = force;
  }

  public String getHeader() {
    return header;
  }

  public void setHeader(String header) {
    this.header = header;
  }

  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
