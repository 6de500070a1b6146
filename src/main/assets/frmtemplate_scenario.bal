{"views": [
  {"type": "Panel", "name": "btnScenario", "left": 8, "top": 0, "width": 323, "height": 78, "color": "#A23B3D50", "children": [
    {"type": "Label", "name": "lblScenario_Title", "left": 16, "top": 0, "width": 291, "height": 78, "textColor": "#FFFFFFFF", "textSize": 18, "gravity": "left|center_vertical"}
  ]}
]}
