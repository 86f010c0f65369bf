/* Stand-in for oracle.sysman.eml.sch.ScheduleSegmentHandler: the schedule page segment. */
package oracle.sysman.eml.sch;

import oracle.sysman.emSDK.svlt.PageSegmentHandler;

public class ScheduleSegmentHandler extends PageSegmentHandler
{
}
