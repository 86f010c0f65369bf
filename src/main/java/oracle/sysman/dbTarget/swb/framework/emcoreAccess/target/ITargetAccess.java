package oracle.sysman.dbTarget.swb.framework.emcoreAccess.target;

import java.sql.Connection;
import java.util.Locale;

/**
  * Interface through which access to Target information is obtained.  
  *
  */

public interface ITargetAccess
{
    /**
     * OnlineTopologyManager needs this to return true and getOnlineConnection to return non-null,
     * or it throws IllegalArgumentException.
     */
    public boolean isOnline();

    public Connection getOnlineConnection();

    public String getTargetTypeLabel(String targetType, Locale locale);
}
