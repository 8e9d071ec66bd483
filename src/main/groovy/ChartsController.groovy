/*
 * Renders only the chart fragment for three panels, taking each panel's chart element and counted
 * field from DashboardController's tables and its counts from the dashboard service.
 */
import grails.web.Action

class ChartsController {
    def dashboardService

    private chart(String panel) {
        render template: 'chart', model: [chart: DashboardController.CHARTS[panel]] + dashboardService.facet(DashboardController.FIELDS[panel])
    }

    @Action def stateAndTerritoryRecords() { chart('statePanel') }
    @Action def collections() { chart('collectionPanel') }
    @Action def recordsAndSpeciesByDecade() { chart('recordsAndSpeciesByDecadePanel') }
}
