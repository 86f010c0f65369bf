/* Stand-in for oracle.sysman.eml.sch.ScheduleSegmentHandler: the handler of the schedule page
   segment. The page that holds the segment gives it its ScheduleSegmentBean; the segment is
   rendered as the page segment handler renders any segment. */
package oracle.sysman.eml.sch;

import oracle.sysman.emSDK.svlt.PageSegmentHandler;

public class ScheduleSegmentHandler extends PageSegmentHandler
{
}
