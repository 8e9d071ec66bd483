import groovy.json.JsonSlurper

/** Reads the occurrence records service: the total of the records and the count of each value of one field, or nothing when it fails. */
class DashboardService {
    def grailsApplication

    Map facet(String field) {
        try {
            def json = new JsonSlurper().parseText(new URL("${grailsApplication.config.biocache.baseURL}/occurrences/search?q=*:*&pageSize=0&facets=${field ?: ''}").text)
            [total: json.totalRecords, counts: json.facetResults.find { it.fieldName == field }?.fieldResult ?: []]
        } catch (IOException ignored) {
            [:]
        }
    }
}
