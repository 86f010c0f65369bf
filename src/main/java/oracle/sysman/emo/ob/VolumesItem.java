/*
 * Holds one volume's catalog values as plain text. Every field is a String stored and returned
 * exactly as set, so the dates, sequence and remaining space keep whatever format the caller gives
 * and are never parsed or checked here.
 */
package oracle.sysman.emo.ob;

/**
 * The VolumesItem holds one volume of the volumes catalog: its id, barcode,
 * sequence, media family, policies, dates, location, space and attributes.
 */
public class VolumesItem
{
  /**
   * Every field is null until its setter runs, and no setter replaces null or empty input.
   */
  private String m_volumeID;
  private String m_barcode;
  private String m_seq;
  private String m_mf;
  private String m_rotationPolicy;
  private String m_duplicationPolicy;
  private String m_labelHost;
  /**
   * Creation, close and expiry are strings, not dates, so nothing here checks their order or turns
   * them into times.
   */
  private String m_create;
  private String m_close;
  private String m_expire;
  private String m_currentLocation;
  /**
   * Kept as text rather than a number, so any unit or suffix in it stays as given.
   */
  private String m_spaceRemaining;
  private String m_attr;

  public void setVolumeID(String id) { m_volumeID = id; }
  public String getVolumeID() { return m_volumeID; }

  public void setBarcode(String barcode) { m_barcode = barcode; }
  public String getBarcode() { return m_barcode; }

  public void setSeq(String seq) { m_seq = seq; }
  public String getSeq() { return m_seq; }

  public void setMF(String mf) { m_mf = mf; }
  public String getMF() { return m_mf; }

  /**
   * Policy names are kept as given, and nothing here links them to the policies themselves.
   */
  public void setRotationPolicy(String policy) { m_rotationPolicy = policy; }
  public String getRotationPolicy() { return m_rotationPolicy; }

  public void setDuplicationPolicy(String policy) { m_duplicationPolicy = policy; }
  public String getDuplicationPolicy() { return m_duplicationPolicy; }

  public void setLabelHost(String host) { m_labelHost = host; }

  public void setCreate(String create) { m_create = create; }
  public String getCreate() { return m_create; }

  public void setClose(String close) { m_close = close; }
  public String getClose() { return m_close; }

  public void setExpire(String expire) { m_expire = expire; }
  public String getExpire() { return m_expire; }

  public void setCurrentLocation(String location) { m_currentLocation = location; }
  public String getCurrentLocation() { return m_currentLocation; }

  public void setSpaceRemaining(String space) { m_spaceRemaining = space; }
  public String getSpaceRemaining() { return m_spaceRemaining; }

  public void setAttr(String attr) { m_attr = attr; }
  public String getAttr() { return m_attr; }
}
