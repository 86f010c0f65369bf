package oracle.sysman.dbTarget.db.bsln.model;

/**
 * A baseline has no statistics (metric evaluation summaries) yet: they were never computed.
 */
public class NoBaselineMESException extends Exception
{
    private final Baseline m_baseline;

    public NoBaselineMESException(Baseline baseline)
    {
        super("no statistics for baseline " + (baseline == null ? null : baseline.getName()));
        m_baseline = baseline;
    }

    public Baseline getBaseline()
    {
        return m_baseline;
    }
}
