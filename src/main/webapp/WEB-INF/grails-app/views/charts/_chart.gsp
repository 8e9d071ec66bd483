<g:if test="${total == null}"><p>Figures not available</p></g:if>
<g:else><table><g:each in="${counts}"><tr><td>${it.label}</td><td>${it.count}</td></tr></g:each></table></g:else>
<g:if test="${chart && counts}"><script>
    if (window.google) google.charts.setOnLoadCallback(function() {
        new google.visualization.ColumnChart(document.getElementById('${chart}')).draw(google.visualization.arrayToDataTable(
                ${raw(groovy.json.JsonOutput.toJson([['Label', 'Records']] + counts.collect { [it.label, it.count] }))}))
    })
</script></g:if>
