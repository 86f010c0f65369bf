package oracle.sysman.emo.adm.storage.rbsegment;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * What a rollback segment is: its status (ONLINE, OFFLINE), tablespace and type (PUBLIC or its
 * owner), its storage (initial and next extent and optimal size in K, minimum and maximum number
 * of extents; maximumOpt "UNLIMITED" or "VALUE"), its tablespace's extent and segment space
 * management, and its statistics (wraps, shrinks, high water mark in MB, active transactions).
 */
public class RbsegmentComponentAttributes extends ComponentAttributes
{
  public String status = "OFFLINE";
  public String tablespace = null;
  public String type = null;
  public String initSize = null;
  public String nextSize = null;
  public String minimum = null;
  public String maximum = null;
  public String maximumOpt = "UNLIMITED";
  public String optSize = null;
  public String extent_management = null;
  public String allocation_type = null;
  public String segment_space_management = null;
  public String wraps = null;
  public String shrinks = null;
  public String hwmSize = null;
  public String xacts = null;
}
