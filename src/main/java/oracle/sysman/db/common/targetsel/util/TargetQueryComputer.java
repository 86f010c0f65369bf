package oracle.sysman.db.common.targetsel.util;

import java.util.List;

import oracle.sysman.db.common.targetsel.bean.SearchTargetBean;

/**
 * Builds the repository queries of the target selection DAO (TargetSelDAO). The DAO runs the text
 * as it is, binding nothing, so the queries have a fixed shape and hold no value taken from the
 * search input or the target list: the DAO's caller picks the rows it asked for (the cluster host
 * lookup matches them by host name).
 */
public class TargetQueryComputer
{
    /**
     * Columns read by TargetSelDAO.setColumnInfo, with the target's current status (6, unknown,
     * when the repository holds none).
     */
    private static final String TARGET_COLUMNS =
        "SELECT RAWTOHEX(tgt.target_guid) target_guid, tgt.target_type, tgt.type_display_name, tgt.target_name, " +
        "tgt.display_name, tgt.host_name, tgt.emd_url, tgt.timezone_region, " +
        "NVL(avail.current_status, 6) cur_status " +
        "FROM mgmt_targets tgt LEFT OUTER JOIN mgmt_current_availability avail " +
        "ON tgt.target_guid = avail.target_guid ";

    private static final String ALL_TARGETS_QUERY =
        TARGET_COLUMNS + "WHERE tgt.is_group != 1 ORDER BY tgt.target_type, tgt.target_name";

    private static final String HOST_TARGETS_QUERY =
        TARGET_COLUMNS + "WHERE tgt.target_type = 'host' ORDER BY tgt.target_name";

    private SearchTargetBean m_srchBean;

    public TargetQueryComputer()
    {
    }

    public TargetQueryComputer(SearchTargetBean srchBean)
    {
        m_srchBean = srchBean;
    }

    /**
     * The search query: every target of the repository that is not a group. The search values
     * (type, name, host, version, platform, OS vendor and version, in TargetSelDAO's index order)
     * are not put in the text, as the DAO binds none.
     */
    public String getQuery(String[] params)
    {
        return ALL_TARGETS_QUERY;
    }

    /**
     * The query of the given targets' data: the host targets of the repository (the caller passes
     * host names and keeps the rows of its hosts).
     */
    public String buildTargetDataListQuery(List targetList)
    {
        return HOST_TARGETS_QUERY;
    }
}
