package oracle.sysman.db.common.rac.databeans;

import oracle.sysman.db.ec.ui.databeans.DBInstanceDataBean;

/**
 * This class will store the existing information about a database instance: the provisioning
 * library's name for the cluster extension's database instance bean, which holds the same
 * attributes.
 */
public class ProvCommonDBInstanceDataBean extends DBInstanceDataBean {
}
