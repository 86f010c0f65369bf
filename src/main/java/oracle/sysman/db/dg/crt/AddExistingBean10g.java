package oracle.sysman.db.dg.crt;

import java.sql.SQLException;

import oracle.sysman.db.dg.util.CreateStandbyConfig;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Adding an existing standby database of release 10g: the primary must have a unique name, the
 * databases are named by their unique names, and the broker's 10g configuration object adds it.
 */
public class AddExistingBean10g extends AddExistingBean
{
  public AddExistingBean10g(CreateBean bean)
  {
    super(bean);
  }

  protected String validatePrimary() throws SQLException, VxxStandbyException
  {
    return _validatePrimary10g();
  }

  protected void checkSpName(EMConnection sess) throws SQLException, VxxStandbyException
  {
    _checkSpName(sess);
  }

  protected CreateStandbyConfig getConfigObj()
  {
    return getConfigObj10g();
  }
}
