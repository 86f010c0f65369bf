package oracle.sysman.db.dg.crt;

/**
 * The creation of a new logical standby database (11g): the cloning job of CreateJob11g with the
 * logical standby's purpose, and the primary's tables that SQL Apply will not maintain to review.
 */
public class CreateJobLogical11g extends CreateJob11g
{
  public CreateJobLogical11g(CreateBean bean)
  {
    super(bean);
  }

  public String getClonePurpose()
  {
    return LOGICAL_PURPOSE_10i;
  }

  public LogicalTableUI getLogicalTable()
  {
    return _getLogicalTable();
  }
}
