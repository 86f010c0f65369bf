package oracle.sysman.db.dg.crt;

/**
 * The creation of a new logical standby database (9i): the cloning job of CreateJob9i with the
 * logical standby's purpose, and the primary's tables that SQL Apply will not maintain to review.
 */
public class CreateJobLogical9i extends CreateJob9i
{
  public CreateJobLogical9i(CreateBean bean)
  {
    super(bean);
  }

  public String getClonePurpose()
  {
    return LOGICAL_PURPOSE;
  }

  public LogicalTableUI getLogicalTable()
  {
    return _getLogicalTable();
  }
}
