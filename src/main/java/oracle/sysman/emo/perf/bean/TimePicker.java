package oracle.sysman.emo.perf.bean;

/**
 * The time range picker of the historical pages: the start and end of a range chosen among the
 * instance's snapshots.
 */
public interface TimePicker
{
}
