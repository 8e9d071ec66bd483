/** Stand-in for the Google visualization Grails plug-in: only the tag the page calls. */
class GvisualizationTagLib {
    static namespace = 'gvisualization'

    Closure apiImport = { attrs ->
        out << '<script src="https://www.gstatic.com/charts/loader.js"></script>'
        out << "<script>if (window.google) google.charts.load('current', {packages: ['corechart']})</script>"
    }
}
