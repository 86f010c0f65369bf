package oracle.sysman.emo.adm;

import oracle.sysman.emo.perf.hist.Interval;

/**
 * A historical page with a master interval (the whole range shown) and a detail interval (the
 * part of it selected for the detail tables).
 */
public interface MasterDetail
{
  Interval getMasterInterval();

  void setMasterInterval(Interval masterInterval);

  Interval getDetailInterval();

  void setDetailInterval(Interval detailInterval);
}
