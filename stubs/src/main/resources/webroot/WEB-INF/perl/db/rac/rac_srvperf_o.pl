# Stand-in for the console's services performance library (RacSrvctlUtil.SERVPERF_PL, read from the
# web root's WEB-INF/perl and put before the services page's performance call that the console
# sends to a node of the cluster through the management agent). Neither the host nor the database
# is rebuilt: the agent stand-in does not run the script and answers with the output the seed holds
# for it. Run by a real Perl with the agent's DBI, call_srvperf_metric_method logs on to the
# database and prints a line a service: "em_result=" and database|service|least response time
# (per call, ms)|its instance|greatest|its instance|average|CPU load (%)|0, from the services'
# metrics of each instance of the last minute; or "em_error=...".
use strict;
use DBI;

sub call_srvperf_metric_method
{
  my ($user, $password, $db, $address, $role) = @_;
  my $dbh = DBI->connect("dbi:Oracle:$address", $user, $password,
                         { PrintError => 0, ora_session_mode => ($role =~ /SYSDBA/i ? 2 : 0) });
  if (!$dbh) {
    print "em_error=Could not connect to $address: $DBI::errstr\n";
    return 1;
  }
  my $sth = $dbh->prepare("select s.service_name, i.instance_name, s.elapsedpercall / 1000, "
                          . "s.cpupercall * s.callspersec / 10000 from gv\$servicemetric s, gv\$instance i "
                          . "where s.inst_id = i.inst_id and s.group_id = 6 order by 1");
  if (!$sth || !$sth->execute()) {
    print "em_error=prepare query failed for metric query, returning\n";
    return 1;
  }
  my (%rows, @names);
  while (my @r = $sth->fetchrow_array()) {
    push(@names, $r[0]) if !$rows{$r[0]};
    push(@{$rows{$r[0]}}, \@r);
  }
  foreach my $s (@names) {
    my @r = sort { $a->[2] <=> $b->[2] } @{$rows{$s}};
    my ($sum, $cpu) = (0, 0);
    foreach (@r) { $sum += $_->[2]; $cpu += $_->[3]; }
    printf("em_result=%s|%s|%.2f|%s|%.2f|%s|%.2f|%.2f|0\n", $db, $s, $r[0][2], $r[0][1], $r[-1][2], $r[-1][1],
           $sum / @r, $cpu);
  }
  $dbh->disconnect();
  return 0;
}
1;
