package oracle.sysman.db.net;

import oracle.sysman.db.adm.DBControllerResolver;

/**
 * Maps a Net Services page path to its controller by the naming rule of the database pages: the
 * first token is dropped, the middle tokens name packages under oracle.sysman.db.net, and the last
 * token, capitalised, with "Controller" appended, names the class ("net/login" gives
 * oracle.sysman.db.net.LoginController, "net/srvc/netServiceWizard" gives
 * oracle.sysman.db.net.srvc.NetServiceWizardController). The controller lookup and the one
 * instance per path are DBControllerResolver's.
 */
public class NetControllerResolver extends DBControllerResolver
{
  protected String constructClassNameFromPath(String path)
  {
    return constructClassName("oracle.sysman.db.net", path);
  }
}
