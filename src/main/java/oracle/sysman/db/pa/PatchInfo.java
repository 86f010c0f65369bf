package oracle.sysman.db.pa;

/**
 * This bean holds the patch information captured by the
 * Patch Wizard step so that it can be used for downloading
 * patches at the right steps.
 * 
 *
 */
public class PatchInfo 
{
  /**
   * ID of the patch that needs to be downloaded
   */
  String patchID;
  
  /**
   * Source of the patch - On-Line or Off-Line
   */
  int patchSrc;
  
  /**
   * The value with which the patch can be downloaded/unzipped
   */
  String patchData;
  
  /**
   * Patch type of this patch 
   */
  String type;

  /**
   * Platform of the patch
   */
  String platform;
  
  /**
   * Product for which the patch is relevant
   */
  String product;
  
  /**
   * Release of the patch relevant to the product
   */
  String release;
  
  /**
   * Set the patch ID
   * @param aPatchID
   */
  public void setPatchID(String aPatchID)
  {
    // None of the fields are validated. An unset String field reads back as null.
    patchID = aPatchID;
  }
  
  /**
   * Get the patch ID
   * @return
   */
  public String getPatchID()
  {
    return patchID;
  }
  
  /**
   * Set the patch source
   * @param aPatchSrc
   */
  public void setPatchSrc(int aPatchSrc)
  {
    // Any int is stored without a range check. An unset source reads back as 0.
    patchSrc = aPatchSrc;
  }
  
  /**
   * Get the patch source
   * @return
   */
  public int getPatchSrc()
  {
    return patchSrc;
  }
  
  /**
   * Set the value with which we can download/unzip 
   * @param patchData
   */
  public void setPatchData(String patchData)
  {
    this.patchData = patchData;
  }
  
  /**
   * Get the value with with we can download/unzip
   * @return
   */
  public String getPatchData()
  {
    return this.patchData;
  }
  
  /**
   * Set the patch type
   * @param type
   */
  public void setPatchType(String type)
  {
    // Stored in the field named type, which only getPatchType returns.
    this.type = type;
  }
  
  /**
   * Get the patch type
   * @return
   */
  public String getPatchType()
  {
    return this.type;
  }

  /**
   * Set the patch product
   * @param product
   */
  public void setPatchProduct(String product)
  {
    this.product = product;
  }
  
  /**
   * Get the patch product
   * @return
   */
  public String getPatchProduct()
  {
    return this.product;
  }

  /**
   * Set the patch platform
   * @param platform
   */
  public void setPatchPlatform(String platform)
  {
    this.platform = platform;
  }
  
  /**
   *  Get the patch platform
   * @return
   */
  public String getPatchPlatform()
  {
    return this.platform;
  }

  /**
   * Set the patch release
   * @param release
   */
  public void setPatchRelease(String release)
  {
    this.release = release;
  }
  
  /**
   * Get the patch release
   * @return
   */
  public String getPatchRelease()
  {
    return this.release;
  }
}
