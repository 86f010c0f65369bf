package oracle.sysman.db.dg.crt;

/**
 * The creation of a new logical standby database (10g): the cloning job of CreateJob10g with the
 * logical standby's purpose, and the primary's tables that SQL Apply will not maintain to review.
 */
public class CreateJobLogical10g extends CreateJob10g
{
  public CreateJobLogical10g(CreateBean bean)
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
