package oracle.sysman.db.net.profile;

import oracle.sysman.db.net.NetControllerResolver;

/**
 * Maps a network profile (sqlnet.ora) page path to its controller by the Net Services naming rule,
 * under oracle.sysman.db.net.profile: "net/profile" gives oracle.sysman.db.net.profile.ProfileController,
 * "net/profile/x" oracle.sysman.db.net.profile.XController.
 */
public class ProfileControllerResolver extends NetControllerResolver
{
  protected String constructClassNameFromPath(String path)
  {
    String p = path.startsWith("/") ? path.substring(1) : path;
    // The page of the package itself: its controller is named after the package.
    if (p.equals("net/profile"))
      return "oracle.sysman.db.net.profile.ProfileController";
    return super.constructClassNameFromPath(path);
  }
}
