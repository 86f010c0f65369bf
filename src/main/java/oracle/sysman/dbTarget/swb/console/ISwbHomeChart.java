/*
 * Home chart contract: callers toggle visibility and set a start and end date,
 * prepareDataForRendering fills the chart for a chart id and height, and getChart returns it as an
 * Object.
 */
package oracle.sysman.dbTarget.swb.console;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

public interface ISwbHomeChart {

    public void setShowChart(boolean show);

    public Boolean getShowChart();

    public void setTimeInterval(Date startDate, Date endDate);

    public void prepareDataForRendering(PageInfo pageInfo, String chartId, String height) throws DiagException;

    public Object getChart();
}
