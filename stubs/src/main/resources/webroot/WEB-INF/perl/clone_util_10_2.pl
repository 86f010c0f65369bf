# Stand-in for the console's clone utility subroutines. The clone and standby creation jobs read
# this file from the console's web root (DBCloneAttributes.getOmsPerlUtilPath: WEB-INF/perl) and
# put it in the script they run on the source database's host through the management agent, after
# the source's environment and login, then call getMaxStamp and getMaxSeqNum. The host is not
# rebuilt: the agent stand-in does not run this script; it answers with the output that the seed
# holds for it (SYSMAN.REPLACEMENT_REMOTE_OUTPUTS), else with success and no output. Run by a real
# Perl, the subroutines print the lines the job reads: "Max Stamp: n", "Max Seq: n", "Spfile: path".
use strict;
our ($oracle_home, $oracle_sid, $sourceDBUserName, $sourceDBPassword);

sub run_sql
{
  my ($sql) = @_;
  my $out = `echo "connect $sourceDBUserName/$sourceDBPassword as sysdba\nset heading off feedback off\n$sql\nexit" | $oracle_home/bin/sqlplus -s /nolog`;
  $out =~ s/\s+//g;
  return $out;
}

sub getMaxStamp
{
  print "Max Stamp: " . run_sql("select max(stamp) from v\$archived_log;") . "\n";
}

sub getMaxSeqNum
{
  print "Max Seq: " . run_sql("select max(sequence#) from v\$archived_log;") . "\n";
  print "Spfile: " . run_sql("select value from v\$parameter where name = 'spfile';") . "\n";
}

1;
