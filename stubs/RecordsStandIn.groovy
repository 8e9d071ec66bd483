/*
 * Answers searches from a CSV reread on each request and ignores 'q', which the real records
 * service filters by.
 */
import com.sun.net.httpserver.HttpServer
import groovy.json.JsonOutput

/** Stand-in for the occurrence records service: counts its search's answer from a CSV of records (setting 'records'). */
class RecordsStandIn {
    static void main(String[] args) {
        def server = HttpServer.create(new InetSocketAddress(Integer.getInteger('biocache.port', 8090)), 0)
        server.createContext('/occurrences/search') { exchange ->
            def lines = new File(System.getProperty('records', 'stubs/records.csv')).readLines()*.split(',', -1)
            def field = exchange.requestURI.query.find(/facets=(\w+)/) { it[1] }
            def column = lines[0].findIndexOf { it == field }
            def rows = lines.tail()
            def counts = rows*.getAt(column).findAll().countBy { it }.collect { label, count -> [label: label, count: count] }
            def body = JsonOutput.toJson([totalRecords: rows.size(), facetResults: column < 0 ? [] :
                    [[fieldName: field, fieldResult: counts.sort { -it.count }]]]).bytes
            exchange.sendResponseHeaders(200, body.length)
            exchange.responseBody.withStream { it << body }
        }
        server.start()
    }
}
